/*
 * Process-wide cache of album program lists keyed by album id, with most methods locked on the
 * instance. Each album has a list of regular program ids, a list of pinned ids, a title and a
 * count, while the program objects live in one shared map keyed by program id. putPrograms appends
 * to the lists and fills the shared map, removeProgram and clearAlbum drop entries from both, and
 * the two preview methods copy ids into a new list with offsets that mark where the pinned and
 * regular runs start. An unknown count reads as -1.
 */
package com.dorvinia.lizhifm.activities.fm.cache;

import com.dorvinia.lizhifm.model.GeneralComment;
import com.dorvinia.lizhifm.util.KeyValueCache;

import java.util.ArrayList;
import java.util.List;

public class ProgramListCache {
    /**
     * Created lazily by getInstance and then shared.
     */
    private static ProgramListCache instance;
    private KeyValueCache<List<Long>> programIds = new KeyValueCache<>();
    private KeyValueCache<List<Long>> pinnedIds = new KeyValueCache<>();
    /**
     * Program objects by program id, shared by all albums; the id lists refer into this map.
     */
    private KeyValueCache<GeneralComment> programs = new KeyValueCache<>();
    private KeyValueCache<String> names = new KeyValueCache<>();
    private KeyValueCache<Long> counts = new KeyValueCache<>();

    public static final class PreviewIds {
        // start of the pinned ids within ids, -1 when there are none
        public int firstIndex = -1;
        // start of the regular ids within ids, -1 when there are none
        public int secondIndex = 0;
        public List<Long> ids = null;
    }

    private ProgramListCache() {
    }

    public static ProgramListCache getInstance() {
        // The outer test skips the lock once the instance exists, and the inner one stops two
        // threads that both saw null from each building a cache.
        if (instance == null) {
            synchronized (ProgramListCache.class) {
                if (instance == null) {
                    instance = new ProgramListCache();
                }
            }
        }
        return instance;
    }

    public final synchronized GeneralComment getProgram(long j) {
        return this.programs.get(j, null);
    }

    public final synchronized void addCount(long j, int i) {
        // A missing count reads as -1 and the sum is clamped at -1. For example, no entry plus 1
        // gives 0, and a count of 0 plus -3 gives -1.
        long longValue = this.counts.get(j, Long.valueOf(-1)).longValue();
        this.counts.remove(j);
        longValue += (long) i;
        if (longValue < -1) {
            longValue = -1;
        }
        this.counts.put(j, Long.valueOf(longValue));
    }

    public final synchronized void setCount(long j, long j2) {
        this.counts.put(j, Long.valueOf(j2));
    }

    /**
     * Ids are appended to the album's existing list, so a program passed again is listed again;
     * the title is overwritten on each call.
     */
    public final synchronized void putPrograms(long j, List<GeneralComment> list, String str, boolean pinned) {
        List<Long> arrayList;
        if (pinned) {
            arrayList = this.pinnedIds.get(j, null);
        } else {
            arrayList = this.programIds.get(j, null);
        }
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }

        // The list is stored before the loop, and because the same object is kept, the ids added
        // below land in the cached list.
        if (pinned) {
            this.pinnedIds.put(j, arrayList);
        } else {
            this.programIds.put(j, arrayList);
        }
        for (GeneralComment program : list) {
            this.programs.put(program.id, program);
            arrayList.add(Long.valueOf(program.id));
        }
        this.names.put(j, str);
    }

    public final synchronized long getCount(long j) {
        // Returns -1 when no count is stored for the album.
        return this.counts.get(j, Long.valueOf(-1)).longValue();
    }

    /**
     * Drops the program object and its id from both lists of the given album; other albums that
     * list the same id still hold it in their lists.
     */
    public final synchronized void removeProgram(long albumId, long j) {
        List<Long> list = this.programIds.get(albumId, null);
        List<Long> pinnedIds = this.pinnedIds.get(albumId, null);
        this.programs.remove(j);
        if (list != null) {
            // remove(Long) removes by value rather than by index, and only the first match is
            // removed.
            list.remove(Long.valueOf(j));
        }
        if (pinnedIds != null) {
            pinnedIds.remove(Long.valueOf(j));
        }
    }

    /**
     * Each program listed in either list is removed from the shared map before the album's own
     * entries go.
     */
    public final synchronized void clearAlbum(long albumId) {
        List<Long> list = this.programIds.get(albumId, null);
        List<Long> pinnedIds = this.pinnedIds.get(albumId, null);
        if (list != null) {
            for (Long longValue : list) {
                this.programs.remove(longValue.longValue());
            }
        }
        if (pinnedIds != null) {
            for (Long longValue : pinnedIds) {
                this.programs.remove(longValue.longValue());
            }
        }
        this.programIds.remove(albumId);
        this.pinnedIds.remove(albumId);
        this.names.remove(albumId);
        this.counts.remove(albumId);
    }

    /**
     * Pinned ids come first, at most 10 of them, followed by all regular ids. For example, 12
     * pinned and 30 regular give 40 ids, with firstIndex 0 and secondIndex 10; with no pinned ids,
     * firstIndex is -1 and secondIndex is 0.
     */
    public final synchronized PreviewIds getPreviewIds(long albumId) {
        int size;
        int i = 0;
        List<Long> arrayList = new ArrayList<>();
        PreviewIds previewIds = new PreviewIds();
        List<Long> pinnedIds = this.pinnedIds.get(albumId, null);
        if (pinnedIds == null || pinnedIds.isEmpty()) {
            previewIds.firstIndex = -1;
        } else {
            size = pinnedIds.size();
            while (i < size && i < 10) {
                arrayList.add(pinnedIds.get(i));
                i++;
            }
            previewIds.firstIndex = 0;
        }
        List<Long> list = this.programIds.get(albumId, null);
        if (list == null || list.isEmpty()) {
            previewIds.secondIndex = -1;
        } else {
            // i is the number of pinned ids copied, so the regular run starts at that index.
            size = i;
            arrayList.addAll(list);
            previewIds.secondIndex = size;
        }
        // The result is a new list, so callers can change it without touching the cached lists.
        previewIds.ids = arrayList;
        return previewIds;
    }

    /**
     * Returns at most 5 ids from one run only: the pinned ids when any exist, otherwise the
     * regular ones. For example, 3 pinned and 20 regular give those 3 ids with secondIndex -1,
     * while 0 pinned and 20 regular give 5 ids with firstIndex -1 and secondIndex 0.
     */
    public final synchronized PreviewIds getShortPreviewIds(long albumId) {
        int size;
        int i = 0;
        List<Long> arrayList = new ArrayList<>();
        PreviewIds previewIds = new PreviewIds();
        List<Long> pinnedIds = this.pinnedIds.get(albumId, null);
        if (pinnedIds == null || pinnedIds.isEmpty()) {
            previewIds.firstIndex = -1;
            // The variable is reused here to hold the regular id list.
            pinnedIds = this.programIds.get(albumId, null);
            if (pinnedIds == null || pinnedIds.isEmpty()) {
                previewIds.secondIndex = -1;
            } else {
                size = pinnedIds.size();
                while (i < size && i < 5) {
                    arrayList.add(pinnedIds.get(i));
                    i++;
                }
                previewIds.secondIndex = 0;
            }
        } else {
            size = pinnedIds.size();
            while (i < size && i < 5) {
                arrayList.add(pinnedIds.get(i));
                i++;
            }
            previewIds.firstIndex = 0;
            previewIds.secondIndex = -1;
            previewIds.ids = arrayList;
            return previewIds;
        }
        previewIds.ids = arrayList;
        return previewIds;
    }

    /**
     * An unknown album gives an empty title.
     */
    public final String getTitle(long j) {
        return this.names.get(j, "");
    }
}
