/*
 * Lists the classes that sit directly inside one package by walking the test class path, standing
 * in under Robolectric for ClassUtils's getFileNameByPackageName. The method turns the package
 * into a resource path and asks the class loader for every root that holds it. It collects
 * top-level .class names from directory roots and from jar roots, and ignores roots with any other
 * URL protocol.
 */
package com.project.obexclientbase;

import android.content.Context;
import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in: on a device, ARouter finds arouter-compiler's route tables by scanning the APK's dex files;
 * under Robolectric there are none, so this shadow lists the same classes from the class path.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils")
public class ShadowRouteClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        String path = packageName.replace('.', '/');
        // getResources gives one URL for each class-path root that has this directory, so classes
        // split over a folder and a jar end up in one set, and the HashSet drops any name seen
        // twice.
        Enumeration<URL> roots = ShadowRouteClassUtils.class.getClassLoader().getResources(path);
        while (roots.hasMoreElements()) {
            URL url = roots.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(url.toURI()).listFiles();
                // listFiles returns null when the path is not a readable directory, so such a root
                // is skipped instead of failing.
                if (files == null) continue;
                for (File f : files) {
                    if (f.getName().endsWith(".class")) names.add(packageName + "." + f.getName().replace(".class", ""));
                }
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        // The indexOf check keeps only direct children: for path "a/b",
                        // "a/b/C.class" has no slash after index 4 and is kept, but
                        // "a/b/c/D.class" is dropped.
                        if (n.startsWith(path + "/") && n.endsWith(".class") && n.indexOf('/', path.length() + 1) < 0) {
                            // Drops the six-character ".class" suffix and turns slashes into dots,
                            // so "a/b/C.class" becomes "a.b.C".
                            names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        return names;
    }
}
