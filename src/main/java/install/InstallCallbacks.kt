package install

/** UpdateDownloader's name for the update-file check it hands the download: DownloadCallback selector 2. */
typealias InstallCallbacks = download.DownloadCallback
