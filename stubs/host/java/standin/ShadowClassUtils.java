/*
 * Stands in, under Robolectric, for the dex listing of com.alibaba.android.arouter.utils.ClassUtils
 * (ARouter 1.5.2): ARouter.init asks it for the classes of com.alibaba.android.arouter.routes, which
 * it reads from the APK's dex files. A Robolectric run has no APK, so this lists the same package
 * from the class path instead. Registered for every run by shadows= in robolectric.properties.
 */
package standin;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ClassUtils.class)
public class ShadowClassUtils {

  /** The names of the classes in packageName (and below it), as ARouter's dex listing gives them. */
  @Implementation
  protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
    String dir = packageName.replace('.', '/') + "/";
    Set<String> names = new LinkedHashSet<>();
    // Folders and jars that hold the package, as the class loader sees them.
    Enumeration<URL> urls = ShadowClassUtils.class.getClassLoader().getResources(dir);
    while (urls.hasMoreElements()) {
      URL url = urls.nextElement();
      if ("file".equals(url.getProtocol())) {
        listFolder(new File(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8)), packageName, names);
      } else if ("jar".equals(url.getProtocol())) {
        listJar(((JarURLConnection) url.openConnection()).getJarFile(), dir, names);
      }
    }
    // Jars written without folder entries are not found above: look through the class path too
    // (surefire puts the real one in surefire.test.class.path).
    for (String key : new String[] {"java.class.path", "surefire.test.class.path"}) {
      for (String entry : System.getProperty(key, "").split(File.pathSeparator)) {
        File file = new File(entry);
        if (file.isDirectory()) {
          listFolder(new File(file, dir), packageName, names);
        } else if (file.isFile() && entry.endsWith(".jar")) {
          try (JarFile jar = new JarFile(file)) {
            listJar(jar, dir, names);
          }
        }
      }
    }
    return names;
  }

  private static void listFolder(File folder, String packageName, Set<String> names) {
    File[] files = folder.listFiles();
    if (files == null) {
      return;
    }
    for (File file : files) {
      if (file.isDirectory()) {
        listFolder(file, packageName + "." + file.getName(), names);
      } else if (file.getName().endsWith(".class")) {
        names.add(packageName + "." + file.getName().substring(0, file.getName().length() - 6));
      }
    }
  }

  private static void listJar(JarFile jar, String dir, Set<String> names) {
    Enumeration<JarEntry> entries = jar.entries();
    while (entries.hasMoreElements()) {
      String name = entries.nextElement().getName();
      if (name.startsWith(dir) && name.endsWith(".class")) {
        names.add(name.substring(0, name.length() - 6).replace('/', '.'));
      }
    }
  }
}
