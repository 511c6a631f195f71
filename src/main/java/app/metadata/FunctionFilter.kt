package app.metadata

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.y0_2

/**
 * Filters functions based on runtime criteria.
 * 根据运行时条件过滤函数。
 */
interface FunctionFilter {
    /**
     * Determine if a function should be included.
     * 确定是否应该包含函数。
     *
     * @param classDescriptor Class containing the function | 包含函数的类
     * @param functionDescriptor Function to check | 要检查的函数
     * @return true to include the function, false to exclude | true 包含函数，false 排除函数
     */
    fun shouldIncludeFunction(
        classDescriptor: ClassDescriptor,
        functionDescriptor: y0_2
    ): Boolean

    /**
     * Filter that excludes functions carrying the excluded annotation.
     * 排除带有排除注解的函数的过滤器。
     */
    object ExcludeAnnotatedFunctionFilter : FunctionFilter {
        override fun shouldIncludeFunction(
            classDescriptor: ClassDescriptor,
            functionDescriptor: y0_2
        ): Boolean {
            // True means the function is kept; any function carrying the excluded annotation is
            // dropped, whatever its class.
            return !functionDescriptor.annotations.q(
                ExcludedAnnotations.excludedAnnotationName()
            )
        }
    }

    /**
     * Filter that includes all functions without any runtime checking.
     * 包含所有函数而不进行任何运行时检查的过滤器。
     */
    object AcceptAllFunctionFilter : FunctionFilter {
        /**
         * Always true: classDescriptor and functionDescriptor are ignored, so every function is
         * kept.
         */
        override fun shouldIncludeFunction(
            classDescriptor: ClassDescriptor,
            functionDescriptor: y0_2
        ): Boolean {
            return true
        }
    }
}
