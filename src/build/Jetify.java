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
 * Build step: what Jetifier does for an AndroidX app. ARouter 1.5.2 (its library and its annotation processor) is
 * compiled against the old support library; its class files are rewritten in place to name the AndroidX classes
 * instead.
 * Usage: java -cp asm.jar:asm-commons.jar Jetify.java DIR...
 */
public class Jetify {
    static final Map<String, String> PREFIXES = Map.of(
            "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
            "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat",
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
            "android/support/annotation/", "androidx/annotation/");

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> e : PREFIXES.entrySet()) {
                    if (name.equals(e.getKey()) || (e.getKey().endsWith("/") && name.startsWith(e.getKey()))) {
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
