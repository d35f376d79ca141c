/*
 * Keeps cache entries in one list per app id, behind a single shared instance. put creates an
 * app's list on first use and appends to it, clear drops an app's whole list, and refresh walks
 * every list and removes entries older than MAX_AGE. All three methods are synchronized on the
 * instance, so the plain ArrayLists inside the map are changed only under that lock.
 */
package app.task.cache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Entries kept per app until they expire or the app opts out.
 */
public class CacheManager {
    /**
     * Entries older than this (ms) are dropped on refresh.
     */
    static final long MAX_AGE = 7 * 24 * 60 * 60 * 1000L;

    private static final CacheManager INSTANCE = new CacheManager();

    private final Map<String, List<CacheEntries.Entry>> entries = new ConcurrentHashMap<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String appId, CacheEntries.Entry entry) {
        List<CacheEntries.Entry> list = entries.get(appId);
        if (list == null) {
            list = new ArrayList<>();
            entries.put(appId, list);
        }
        list.add(entry);
    }

    public synchronized void clear(String appId) {
        entries.remove(appId);
    }

    /**
     * Drops the expired entries.
     */
    public synchronized void refresh() {
        long now = System.currentTimeMillis();
        for (List<CacheEntries.Entry> list : entries.values()) {
            Iterator<CacheEntries.Entry> it = list.iterator();
            while (it.hasNext()) {
                // Each entry's creation time is compared with one "now" read before the loop.
                // MAX_AGE is 7 days, or 604,800,000 ms, so an entry made 8 days ago is removed.
                // The iterator's remove lets the list shrink while it is being walked.
                if (now - it.next().time > MAX_AGE) {
                    it.remove();
                }
            }
        }
    }
}
