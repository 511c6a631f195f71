/*
 * Resolves a Java class model to a ClassDescriptor in one of three ways: from the resolver cache,
 * from the outer class's descriptor, or from the first package fragment of the parent package.
 */
package resolver

import ka.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.lazy.f_2
import ma.d0_2
import ma.g_2

class JavaClassResolver(
    val packageFragmentProvider: f_2,
    private val javaResolverCache: JavaResolverCache
) {

    fun resolveClassDescriptor(javaClass: g_2): ClassDescriptor? {
        val fqName = javaClass.g()

        // This check runs before the nested-class branch, so a class that meets it is answered
        // from the cache even if it has an outer class.
        if (fqName != null && javaClass.M() === d0_2.SOURCE) {
            return javaResolverCache.d(fqName)
        }

        val outerClass = javaClass.h()
        return if (outerClass != null) {
            // Nested classes are looked up in the inner classes scope of the outer class
            val outerClassDescriptor = resolveClassDescriptor(outerClass)
            val classifier = outerClassDescriptor?.X()
                ?.f(
                    javaClass.name,
                    d_2.FROM_JAVA_LOADER
                )

            if (classifier is ClassDescriptor) classifier else null
        } else if (fqName != null) {
            val parentFqName = fqName.parent()
            val packageFragment = packageFragmentProvider
                .a(parentFqName)
                .firstOrNull()

            // Only the first fragment returned is used, and if there is none the result is null.
            packageFragment?.M0(javaClass)
        } else {
            null
        }
    }
}
