package dagger.hilt.android;

import android.app.Application;
import android.content.Context;

import dagger.hilt.internal.TestSingletonComponentManager;

import java.lang.annotation.Annotation;

/**
 * Static helper methods for accessing entry points of the application.
 */
public final class c {

  /**
   * Returns an entry point instance given a context.
   *
   * <p>When the application's component manager is an {@link TestSingletonComponentManager}, the entry point type must be
   * annotated with {@link b}.
   */
  public static <T> T a(Context context, Class<T> entryPoint) {
    // Resolving through the application context lets any context, such as an activity, be passed
    // here.
    Application application = dagger.hilt.android.internal.Contexts.getApplication(context.getApplicationContext());
    dagger.hilt.internal.Preconditions.checkState(
        application instanceof dagger.hilt.internal.GeneratedComponentManagerHolder,
        "Expected application context to implement GeneratedComponentManagerHolder. Check"
            + " that you're passing in an application context that uses Hilt.");
    dagger.hilt.internal.GeneratedComponentManager componentManager =
        ((dagger.hilt.internal.GeneratedComponentManagerHolder) application).componentManager();
    // Only this manager type requires the entry point to carry annotation b; every other manager
    // falls through to the plain lookup below.
    if (componentManager instanceof TestSingletonComponentManager) {
      dagger.hilt.internal.Preconditions.checkState(
          b(entryPoint, b.class),
          "%s should be called with EntryPoints.get() rather than EarlyEntryPoints.get()",
          entryPoint.getCanonicalName());
      return entryPoint.cast(((TestSingletonComponentManager) componentManager).earlySingletonComponent());
    }
    return dagger.hilt.EntryPoints.get(application, entryPoint);
  }

  /**
   * Matches the exact annotation type among those present on the class, so a different annotation
   * with a similar role does not count.
   */
  private static boolean b(Class<?> clazz, Class<? extends Annotation> annotation) {
    for (Annotation a : clazz.getAnnotations()) {
      if (a.annotationType().equals(annotation)) {
        return true;
      }
    }
    return false;
  }
}
