import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step: what Jetifier does for an AndroidX app. ARouter 1.5.2 (its library and its annotation processor) and
 * SmartRefreshLayout 2.1.0 are compiled against the old support library; their class files are rewritten in place to
 * name the AndroidX classes instead.
 * Usage: java -cp asm.jar:asm-commons.jar Jetify.java DIR...
 */
public class Jetify {
    /** A class by its name (its inner classes follow it), or a package by its name ending in "/". */
    static final Map<String, String> PREFIXES = Map.ofEntries(
            Map.entry("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
            Map.entry("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"),
            Map.entry("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
            Map.entry("android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"),
            Map.entry("android/support/v4/app/FragmentManager", "androidx/fragment/app/FragmentManager"),
            Map.entry("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
            Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
            Map.entry("android/support/v4/view/", "androidx/core/view/"),
            Map.entry("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
            Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
            Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
            Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
            Map.entry("android/support/annotation/", "androidx/annotation/"));

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                String outer = name.contains("$") ? name.substring(0, name.indexOf('$')) : name;
                if (PREFIXES.containsKey(outer)) {
                    return PREFIXES.get(outer) + name.substring(outer.length());
                }
                for (Map.Entry<String, String> e : PREFIXES.entrySet()) {
                    if (e.getKey().endsWith("/") && name.startsWith(e.getKey())) {
                        return e.getValue() + name.substring(e.getKey().length());
                    }
                }
                return name;
            }

            // a class named in a string (an annotation processor's lookup by name) is renamed as well
            @Override
            public Object mapValue(Object value) {
                if (value instanceof String && ((String) value).startsWith("android.support.")) {
                    return map(((String) value).replace('.', '/')).replace('/', '.');
                }
                return super.mapValue(value);
            }
        };
        for (String dir : args) {
            List<Path> classes;
            try (var walk = Files.walk(Path.of(dir))) {
                classes = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path p : classes) {
                ClassReader reader = new ClassReader(Files.readAllBytes(p));
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                Files.write(p, writer.toByteArray());
            }
        }
    }
}
