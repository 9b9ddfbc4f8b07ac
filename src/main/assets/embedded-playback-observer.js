// Injected by NativePlayerWebViewClient.onPageFinished into an embed page, after the two globals
// window.__talbefenProviderOrigins (origins whose messages are trusted) and
// window.__talbefenAllowSourceRecovery. It reports to the app's bridge (AndroidApp):
// notifyPlaybackProgress(seconds, duration, playing) while a <video> plays, and
// notifyPlaybackFailed(code) when the media fails: the player's own error text when it names a
// code (22xxxx/23xxxx), else CONTENT_UNAVAILABLE.
(function () {
    if (window.__talbefenObserver || !window.AndroidApp) return;
    window.__talbefenObserver = true;
    var origins = window.__talbefenProviderOrigins || [];
    var allowRecovery = !!window.__talbefenAllowSourceRecovery;
    var watched = [];
    var recovered = false;
    var failed = false;

    function progress(seconds, duration, playing) {
        if (isFinite(seconds) && isFinite(duration) && duration > 0) {
            AndroidApp.notifyPlaybackProgress(seconds, duration, !!playing);
        }
    }

    function fail(code) {
        if (failed) return;
        failed = true;
        AndroidApp.notifyPlaybackFailed(String(code));
    }

    // The player's error text, when it shows one with a code in it.
    function errorText(doc) {
        var match = (doc.body && doc.body.innerText || '').match(/\b2[23]\d{4}\b/);
        return match ? 'Error ' + match[0] : null;
    }

    function watch(video, doc) {
        if (watched.indexOf(video) >= 0) return;
        watched.push(video);
        video.addEventListener('timeupdate', function () {
            progress(video.currentTime, video.duration, !video.paused && !video.ended);
        });
        video.addEventListener('error', function () {
            // Once, and only where the app allows it, the source is loaded again before giving up.
            if (allowRecovery && !recovered) {
                recovered = true;
                var at = video.currentTime;
                video.load();
                video.currentTime = at;
                video.play();
                return;
            }
            fail(errorText(doc) || 'CONTENT_UNAVAILABLE');
        });
    }

    // The page's own videos and those of the frames it may read.
    function scan() {
        var docs = [document];
        var frames = document.querySelectorAll('iframe');
        for (var i = 0; i < frames.length; i++) {
            try {
                if (frames[i].contentWindow.document) docs.push(frames[i].contentWindow.document);
            } catch (e) {}
        }
        for (var d = 0; d < docs.length; d++) {
            var videos = docs[d].querySelectorAll('video');
            for (var v = 0; v < videos.length; v++) watch(videos[v], docs[d]);
            var text = errorText(docs[d]);
            if (text && docs[d].querySelector('.jw-error, .jw-state-error')) fail(text);
        }
    }

    // Frames of another origin report through messages: only the provider origins are heard.
    window.addEventListener('message', function (event) {
        if (origins.indexOf(event.origin) < 0) return;
        var data = event.data;
        if (typeof data === 'string') {
            try { data = JSON.parse(data); } catch (e) { return; }
        }
        if (!data || typeof data !== 'object') return;
        if (data.error) {
            fail(String(data.error).match(/\b2[23]\d{4}\b/) ? 'Error ' + String(data.error) : 'CONTENT_UNAVAILABLE');
        } else if (typeof data.currentTime === 'number' && typeof data.duration === 'number') {
            progress(data.currentTime, data.duration, data.paused === false || data.playing === true);
        }
    });

    scan();
    setInterval(scan, 2000);
})();
