package app.metadata

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.y0_2
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.e0_2

/**
 * Provides class members (functions, constructors, supertypes, and nested classes).
 * 提供类成员（函数、构造函数、父类型和嵌套类）。
 */
interface ClassMembersProvider {
    /**
     * Get functions of a class by name.
     * 按名称获取类的函数。
     *
     * @param name Function name | 函数名称
     * @param classDescriptor The class to get functions from | 要获取函数的类
     * @return Collection of function descriptors | 函数描述符集合
     */
    fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<y0_2>

    /**
     * Get all constructors of a class.
     * 获取类的所有构造函数。
     *
     * @param classDescriptor The class to get constructors from | 要获取构造函数的类
     * @return Collection of constructor descriptors | 构造函数描述符集合
     */
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<d_2>

    /**
     * Get all supertypes of a class.
     * 获取类的所有父类型。
     *
     * @param classDescriptor The class to get supertypes from | 要获取父类型的类
     * @return Collection of supertype | 父类型集合
     */
    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<e0_2>

    /**
     * Get all nested class names of a class.
     * 获取类的所有嵌套类名称。
     *
     * @param classDescriptor The class to get nested classes from | 要获取嵌套类的类
     * @return Collection of nested class names | 嵌套类名称集合
     */
    fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name>

    /**
     * Empty implementation that returns empty collections.
     * 返回空集合的空实现。
     */
    object EmptyMembersProvider : ClassMembersProvider {
        // Every member lookup returns an empty list, so callers see a class with no functions,
        // constructors, supertypes or nested classes, and never null.
        override fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<y0_2> {
            return emptyList()
        }

        // Empty means no constructors are offered, not that lookup failed.
        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<d_2> {
            return emptyList()
        }

        // An empty supertype list is returned even though most classes have at least one
        // supertype.
        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<e0_2> {
            return emptyList()
        }

        // Returning empty here means nested classes are never found through this provider.
        override fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name> {
            return emptyList()
        }
    }
}
