/*
 * Stands in, under Robolectric, for the once-per-process start of com.alibaba.android.arouter.launcher
 * .ARouter (ARouter 1.5.2): ARouter.init runs only once per process and keeps the first Application
 * in static fields. Robolectric runs many tests in one process, each with a new Application, so each
 * init here first forgets the earlier one and then runs the real init, which lists the route
 * classes again (see ShadowClassUtils). Registered for every run by shadows= in
 * robolectric.properties.
 */
package standin;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import com.alibaba.android.arouter.launcher.ARouter;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

@Implements(ARouter.class)
public class ShadowARouter {

  @Implementation
  protected static void init(Application application) {
    ClassLoader loader = ARouter.class.getClassLoader();
    ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
    ReflectionHelpers.setStaticField(
        ReflectionHelpers.loadClass(loader, "com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
    ReflectionHelpers.callStaticMethod(loader, "com.alibaba.android.arouter.core.Warehouse", "clear");
    reflector(ARouterReflector.class).init(application);
  }

  @ForType(ARouter.class)
  interface ARouterReflector {
    @Static
    @Direct
    void init(Application application);
  }
}
