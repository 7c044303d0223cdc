package util;

import android.app.Application;

import com.cyveto.model.Duplicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * First step of the duplicate scan: only files that share their size with another file can be
 * equal in content.
 */
public final class DuplicateFinder {
    public DuplicateFinder(Application application) {
    }

    /** Keeps, in their order, the entries whose size occurs at least twice. */
    public ArrayList findSameSizeFiles(ArrayList files) {
        Map<Long, Integer> counts = new HashMap<>();
        for (Object file : files) {
            counts.merge(((Duplicate) file).getSize(), 1, Integer::sum);
        }
        ArrayList sameSize = new ArrayList();
        for (Object file : files) {
            if (counts.get(((Duplicate) file).getSize()) > 1) {
                sameSize.add(file);
            }
        }
        return sameSize;
    }
}
