/*
 * Keeps each profile's list of partly watched titles in its own SharedPreferences file as one JSON
 * array under items_json, and publishes the current list through a state flow. The constructor
 * parses that array once, drops unusable or excluded entries and sorts the rest. saveItem and
 * removeItem change the in-memory list first, then rewrite the whole array from it in the same
 * JSON layout. saveItem hands off to removeItem when playback is near the end. The loader reads
 * back what the writers produce: empty strings for null paths and no key for a null season or
 * episode.
 */
package app.store;

import app.runtime.Intrinsics;

import app.collections.CollectionUtils;

import app.collections.EmptyList;

import app.collections.UpdateInfo;

import app.text.Strings;

import app.flow.ReadonlyStateFlow;

import app.flow.StateFlowFactory;

import app.flow.StateFlowImpl;

import app.compare.ComparatorByCount;

import app.model.MediaKind;

import app.model.CatalogItem;

import app.home2.ComposeHelpers;

import app.playback.EntryMatcher;

import app.ranges.IndexIterator;

import app.ranges.IndexRange;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ContinueWatchingStore {
    /**
     * The file name is a fixed prefix plus profileId, so different profile ids read and write
     * different files.
     */
    public final SharedPreferences prefs;
    /**
     * Read-only view for observers; this class changes the list only through itemsState.
     */
    public final ReadonlyStateFlow items;
    public final StateFlowImpl itemsState;

    public ContinueWatchingStore(Context context, String profileId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("talbefen_continue_watching_".concat(profileId), 0);
        EmptyList emptyList = EmptyList.INSTANCE;
        // Starts empty so observers have a value even if parsing below throws.
        StateFlowImpl stateFlowImplCreate = StateFlowFactory.createState(emptyList);
        this.itemsState = stateFlowImplCreate;
        this.items = new ReadonlyStateFlow(stateFlowImplCreate);
        // A missing key defaults to "[]", and a null result is also replaced by "[]" before
        // parsing.
        String itemsJson = this.prefs.getString("items_json", "[]");
        try {
            JSONArray jSONArray = new JSONArray(itemsJson != null ? itemsJson : "[]");
            ArrayList arrayList = new ArrayList();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                // Entries that are not JSON objects are skipped instead of failing the whole load.
                JSONObject jSONObjectOptJSONObject = jSONArray.optJSONObject(i);
                if (jSONObjectOptJSONObject != null) {
                    int iOptInt = jSONObjectOptJSONObject.optInt("id");
                    // Any kind other than the exact text "SHOW", including a missing one, loads as
                    // MOVIE.
                    MediaKind mediaKind = !Intrinsics.areEqual(jSONObjectOptJSONObject.optString("kind"), "SHOW") ? MediaKind.MOVIE : MediaKind.SHOW;
                    String string = jSONObjectOptJSONObject.optString("title");
                    Intrinsics.checkNotNullExpressionValue(string, "optString(...)");
                    String strOptString = jSONObjectOptJSONObject.optString("poster_path");
                    // Blank paths become null, reversing the empty strings the writers store for
                    // null paths.
                    String strOptString2 = Strings.isBlank(strOptString) ? null : strOptString;
                    String strOptString3 = jSONObjectOptJSONObject.optString("backdrop_path");
                    String strOptString4 = Strings.isBlank(strOptString3) ? null : strOptString3;
                    // A season or episode loads as null when the key is absent or JSON null; the
                    // writers leave the key out for null values.
                    Integer season = (!jSONObjectOptJSONObject.has("season") || jSONObjectOptJSONObject.isNull("season")) ? null : Integer.valueOf(jSONObjectOptJSONObject.optInt("season"));
                    Integer episode = (!jSONObjectOptJSONObject.has("episode") || jSONObjectOptJSONObject.isNull("episode")) ? null : Integer.valueOf(jSONObjectOptJSONObject.optInt("episode"));
                    long positionMs = jSONObjectOptJSONObject.optLong("position_ms", 0L);
                    long durationMs = jSONObjectOptJSONObject.optLong("duration_ms", 0L);
                    // Entries without updated_at get the current time at load.
                    long updatedAt = jSONObjectOptJSONObject.optLong("updated_at", System.currentTimeMillis());
                    // Only positive genre ids are kept
                    JSONArray genreArray = jSONObjectOptJSONObject.optJSONArray("genre_ids");
                    IndexRange genreIndices = ComposeHelpers.intRangeUntil(0, genreArray != null ? genreArray.length() : 0);
                    ArrayList genreIds = new ArrayList();
                    IndexIterator genreIterator = genreIndices.iterator();
                    while (genreIterator.hasNext) {
                        int index = genreIterator.nextInt();
                        JSONArray genreArray2 = jSONObjectOptJSONObject.optJSONArray("genre_ids");
                        Integer genreId;
                        if (genreArray2 != null) {
                            // The array is looked up again for each index; an element that is not
                            // a number reads as 0 through optInt and is therefore dropped.
                            int value = genreArray2.optInt(index);
                            genreId = value > 0 ? Integer.valueOf(value) : null;
                        } else {
                            genreId = null;
                        }
                        if (genreId != null) {
                            genreIds.add(genreId);
                        }
                    }
                    String certification = jSONObjectOptJSONObject.optString("certification");
                    Intrinsics.checkNotNull(certification);
                    String certificationOrNull = (!Strings.isBlank(certification) && !certification.equals("null")) ? certification : null;
                    // Missing adult or kids_rating_verified flags load as false.
                    ContinueWatchingItem continueWatchingItem = new ContinueWatchingItem(iOptInt, mediaKind, string, strOptString2, strOptString4, season, episode, positionMs, durationMs, updatedAt, genreIds, certificationOrNull, jSONObjectOptJSONObject.optBoolean("adult", false), jSONObjectOptJSONObject.optBoolean("kids_rating_verified", false));
                    arrayList.add(continueWatchingItem);
                }
            }
            StateFlowImpl stateFlowImpl = this.itemsState;
            ArrayList arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                ContinueWatchingItem continueWatchingItem2 = (ContinueWatchingItem) next;
                MediaKind kind = continueWatchingItem2.kind;
                List genreIds = continueWatchingItem2.genreIds;
                Intrinsics.checkNotNullParameter(kind, "kind");
                Intrinsics.checkNotNullParameter(genreIds, "genreIds");
                // Shows tagged with genre id 10767 are dropped on load, the same rule saveItem
                // uses to refuse saving them.
                if (!(kind == MediaKind.SHOW && genreIds.contains(10767))) {
                    arrayList2.add(next);
                }
            }
            ArrayList<Object> arrayList3 = new ArrayList();
            for (Object obj : arrayList2) {
                Object next2 = obj;
                long j = ((ContinueWatchingItem) next2).positionMs;
                long j2 = ((ContinueWatchingItem) next2).durationMs;
                // Drops entries with both values positive and at most 600000 ms left. For example
                // position 5,000,000 and duration 5,400,000 leave 400,000, so that entry is
                // dropped, while an entry with position 0 is kept because the rule needs both
                // values above zero.
                if (!(j > 0 && j2 > 0 && j2 - j <= 600000)) {
                    arrayList3.add(next2);
                }
            }
            // Only the filtered, sorted list is published and the stored JSON is not rewritten
            // here, so dropped entries stay in the file until the next save or removal rewrites
            // the array.
            stateFlowImpl.updateState(null, CollectionUtils.sortedWith(arrayList3, new ComparatorByCount(2)));
        } catch (Exception unused) {
            // Any failure while parsing, such as malformed JSON, leaves the list empty instead of
            // failing construction.
            this.itemsState.updateState(null, emptyList);
        }
    }

    /**
     * Removes every entry whose id, season and episode all equal the arguments, with null matching
     * only null. So removeItem(id, null, null) removes entries saved without season and episode
     * but none saved with them.
     */
    public final void removeItem(int itemId, Integer season, Integer episode) {
        try {
            boolean z;
            StateFlowImpl stateFlowImpl = this.itemsState;
            Iterable<ContinueWatchingItem> iterable = (Iterable) stateFlowImpl.getValue();
            ArrayList arrayList = new ArrayList();
            for (ContinueWatchingItem continueWatchingItem : iterable) {
                if (continueWatchingItem.itemId == itemId && Intrinsics.areEqual(continueWatchingItem.season, season) && Intrinsics.areEqual(continueWatchingItem.episode, episode)) {
                    z = false;
                } else {
                    z = true;
                }
                if (z) {
                    arrayList.add(continueWatchingItem);
                }
            }
            stateFlowImpl.getClass();
            // The state is published before the JSON is built, so observers see the change even if
            // writing then throws.
            stateFlowImpl.updateState(null, arrayList);
            JSONArray jSONArray = new JSONArray();
            Iterator it = ((ArrayList) arrayList).iterator();
            while (it.hasNext()) {
                ContinueWatchingItem continueWatchingItem2 = (ContinueWatchingItem) it.next();
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("id", continueWatchingItem2.itemId);
                jSONObject.put("kind", continueWatchingItem2.kind.name());
                jSONObject.put("title", continueWatchingItem2.title);
                String str = continueWatchingItem2.posterPath;
                // Null paths are stored as empty strings, which the loader turns back into null.
                if (str == null) {
                    str = "";
                }
                jSONObject.put("poster_path", str);
                String str2 = continueWatchingItem2.backdropPath;
                jSONObject.put("backdrop_path", str2 != null ? str2 : "");
                Integer num = continueWatchingItem2.season;
                // A null season or episode is left out of the object instead of being written as
                // JSON null.
                if (num != null) {
                    jSONObject.put("season", num.intValue());
                }
                Integer num2 = continueWatchingItem2.episode;
                if (num2 != null) {
                    jSONObject.put("episode", num2.intValue());
                }
                jSONObject.put("position_ms", continueWatchingItem2.positionMs);
                jSONObject.put("duration_ms", continueWatchingItem2.durationMs);
                jSONObject.put("updated_at", continueWatchingItem2.updatedAt);
                jSONObject.put("genre_ids", new JSONArray(continueWatchingItem2.genreIds));
                jSONObject.put("certification", continueWatchingItem2.certification);
                jSONObject.put("adult", continueWatchingItem2.adult);
                jSONObject.put("kids_rating_verified", continueWatchingItem2.kidsRatingVerified);
                jSONArray.put(jSONObject);
            }
            // apply writes in the background, so the method returns before the file is updated;
            // the whole array replaces the previous value.
            this.prefs.edit().putString("items_json", jSONArray.toString()).apply();
        } catch (JSONException e) {
            // JSONException is checked, and sneakyThrow rethrows it unchanged without a throws
            // clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * Records progress for a catalog item, optionally an episode, and puts it at the front of the
     * list. Shows with genre id 10767 and a position or duration of zero or less are ignored, and
     * with ten minutes or less left the entry is removed instead of saved.
     */
    public final void saveItem(CatalogItem item, Integer season, Integer episode, long positionMs, long durationMs) {
        try {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(item.kind, "kind");
            Intrinsics.checkNotNullParameter(item.genreIds, "genreIds");
            if (item.kind == MediaKind.SHOW && item.genreIds.contains(10767)) {
                return;
            }
            // A non-positive position or duration leaves any existing entry for this item
            // untouched.
            if (positionMs <= 0 || durationMs <= 0) {
                return;
            }
            // Near the end counts as finished. For example position 3,000,000 of duration
            // 3,500,000 leaves 500,000, which is within 600,000, so removeItem clears the entry
            // and persists the list.
            if (positionMs > 0 && durationMs > 0 && durationMs - positionMs <= 600000) {
                removeItem(item.id, season, episode);
                return;
            }
            StateFlowImpl stateFlowImpl = this.itemsState;
            ArrayList arrayList = CollectionUtils.toMutableList((Collection) stateFlowImpl.getValue());
            // Drops any entries EntryMatcher matches for this item, season and episode before the
            // new one is added.
            UpdateInfo.removeAll(arrayList, new EntryMatcher(item, season, episode, 2));
            long jClampToNonNegative = ComposeHelpers.clampToNonNegative(durationMs);
            long jCurrentTimeMillis = System.currentTimeMillis();
            boolean z = item.adult;
            boolean z2 = item.kidsRatingVerified;
            // The new entry goes to index 0 with the current time as updatedAt, so saves keep the
            // most recent first; the loader orders entries by its comparator instead.
            arrayList.add(0, new ContinueWatchingItem(item.id, item.kind, item.title, item.posterPath, item.backdropPath, season, episode, positionMs, jClampToNonNegative, jCurrentTimeMillis, item.genreIds, item.certification, z, z2));
            // Caps the list at 20: with 20 entries and no match removed, the new entry pushes the
            // one that was at index 19 out of both the state and the stored JSON.
            Iterable listTake = CollectionUtils.take(arrayList, 20);
            stateFlowImpl.getClass();
            // As in removeItem, the state is updated before the array is written.
            stateFlowImpl.updateState(null, listTake);
            JSONArray jSONArray = new JSONArray();
            Iterator it = listTake.iterator();
            while (it.hasNext()) {
                ContinueWatchingItem continueWatchingItem = (ContinueWatchingItem) it.next();
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("id", continueWatchingItem.itemId);
                jSONObject.put("kind", continueWatchingItem.kind.name());
                jSONObject.put("title", continueWatchingItem.title);
                String str = continueWatchingItem.posterPath;
                if (str == null) {
                    str = "";
                }
                jSONObject.put("poster_path", str);
                String str2 = continueWatchingItem.backdropPath;
                if (str2 == null) {
                    str2 = "";
                }
                jSONObject.put("backdrop_path", str2);
                Integer num = continueWatchingItem.season;
                if (num != null) {
                    jSONObject.put("season", num.intValue());
                }
                Integer num2 = continueWatchingItem.episode;
                if (num2 != null) {
                    jSONObject.put("episode", num2.intValue());
                }
                jSONObject.put("position_ms", continueWatchingItem.positionMs);
                jSONObject.put("duration_ms", continueWatchingItem.durationMs);
                jSONObject.put("updated_at", continueWatchingItem.updatedAt);
                jSONObject.put("genre_ids", new JSONArray(continueWatchingItem.genreIds));
                jSONObject.put("certification", continueWatchingItem.certification);
                jSONObject.put("adult", continueWatchingItem.adult);
                jSONObject.put("kids_rating_verified", continueWatchingItem.kidsRatingVerified);
                jSONArray.put(jSONObject);
            }
            this.prefs.edit().putString("items_json", jSONArray.toString()).apply();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type lets callers write throw
        // sneakyThrow(e), so the compiler treats the call site as ending the method.
        throw (T) thrown;
    }
}
