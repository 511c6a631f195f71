/*
 * Declares callables as annotated declarations, with a static lookup that hands the annotation
 * search to the declaration-level helper.
 */
package annotations

import kotlin.reflect.jvm.internal.impl.name.FqName

interface AnnotatedCallable : AnnotatedDeclaration {

    object AnnotatedCallableHelper {
        @JvmStatic
        fun findAnnotation(annotatedCallable: AnnotatedCallable, fqName: FqName): AnnotationInstance? {
            return AnnotatedDeclaration.AnnotatedDeclarationHelper.findAnnotation(
                annotatedCallable,
                fqName
            )
        }
    }
}
