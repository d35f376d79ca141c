// Build step: SmartRefreshLayout 2.x (refresh-layout-kernel) and dagger-android-support 2.16 are published against
// the old support library and rely on a jetifier. This remaps their android.support names to the AndroidX ones that
// the build has. Usage: Jetify IN OUT [IN OUT ...]
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import java.util.*;
import java.util.zip.*;
import java.io.*;

/**
 * Rewrites class references in each input archive to AndroidX names and writes the result to a new
 * archive; entries other than class files are copied unchanged.
 */
public class Jetify {
    /**
     * Arguments are read as IN OUT pairs; an unpaired last argument is skipped because the loop
     * needs i + 1 < a.length.
     */
    public static void main(String[] a) throws Exception {
        Map<String,String> m = new HashMap<>();
        // Prefixes are checked in array order and the first match wins. Because matching is by
        // prefix, one pair covers related names, e.g.
        // android/support/v4/view/NestedScrollingChild2 becomes
        // androidx/core/view/NestedScrollingChild2, and RecyclerView$Adapter keeps its suffix.
        String[][] pairs = {
            {"android/support/annotation/","androidx/annotation/"},
            {"android/support/design/widget/AppBarLayout","com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout","androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/content/ContextCompat","androidx/core/content/ContextCompat"},
            {"android/support/v4/view/NestedScrolling","androidx/core/view/NestedScrolling"},
            {"android/support/v4/view/ScrollingView","androidx/core/view/ScrollingView"},
            {"android/support/v4/view/ViewCompat","androidx/core/view/ViewCompat"},
            {"android/support/v4/view/ViewPager","androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/widget/NestedScrollView","androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/RecyclerView","androidx/recyclerview/widget/RecyclerView"},
            {"android/support/v4/app/Fragment","androidx/fragment/app/Fragment"},
            {"android/support/v7/app/AppCompat","androidx/appcompat/app/AppCompat"},
        };
        Remapper r = new Remapper() {
            @Override public String map(String name) {
                // ClassRemapper calls this for each internal type name. Only the matched prefix is
                // replaced, and unmatched names are returned as given.
                for (String[] p : pairs) if (name.startsWith(p[0])) return p[1] + name.substring(p[0].length());
                return name;
            }
        };
        // Pairs are handled one after another, each with its own input and output streams.
        for (int i = 0; i + 1 < a.length; i += 2) remap(a[i], a[i + 1], r);
    }

    static void remap(String from, String to, Remapper r) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(from));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(to))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                // readAllBytes reads only the current entry, up to its end.
                byte[] b = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassReader cr = new ClassReader(b);
                    // With flags 0, max stack and locals and the frames are written as read.
                    // Renaming types leaves the instructions unchanged, so those values still fit.
                    ClassWriter cw = new ClassWriter(0);
                    cr.accept(new ClassRemapper(cw, r), 0);
                    b = cw.toByteArray();
                }
                // A fresh entry with only the name is written, so sizes and CRC are computed for
                // the rewritten bytes; other metadata of the input entry is not carried over.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(b);
                out.closeEntry();
            }
        }
    }
}
