package app.metadata

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.m0_2

/**
 * Transforms types during metadata loading.
 * 在元数据加载期间转换类型。
 */
interface TypeTransformer {
    /**
     * Transform a computed type.
     * 转换计算出的类型。
     *
     * @param classId Class identifier | 类标识符
     * @param computedType Computed type | 计算得到的类型
     * @return Transformed type | 转换后的类型
     */
    fun transformType(classId: ClassId, computedType: m0_2): m0_2

    /**
     * Default implementation that doesn't modify the type.
     * 不修改类型的默认实现。
     */
    object IdentityTypeTransformer : TypeTransformer {
        /**
         * Returns the same instance it received; classId is ignored.
         */
        override fun transformType(classId: ClassId, computedType: m0_2): m0_2 {
            return computedType
        }
    }
}
