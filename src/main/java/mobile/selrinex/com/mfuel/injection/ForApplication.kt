/*
 * Runtime-retained qualifier that marks the injected Application binding in the component factory.
 */
package mobile.selrinex.com.mfuel.injection

@Retention(AnnotationRetention.RUNTIME)
annotation class ForApplication
