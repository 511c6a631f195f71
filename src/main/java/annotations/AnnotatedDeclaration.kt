/*
 * Declares annotated declarations, with a static lookup that returns the first annotation whose
 * classId's b() result equals the given name, or null if none does.
 */
package annotations

import kotlin.reflect.jvm.internal.impl.name.FqName

interface AnnotatedDeclaration : Annotated {

    object AnnotatedDeclarationHelper {
        @JvmStatic
        fun findAnnotation(annotatedDeclaration: AnnotatedDeclaration, fqName: FqName): AnnotationInstance? =
                annotatedDeclaration.annotations.find { annotation ->
                    annotation.classId()?.b() == fqName
                }
    }
}
