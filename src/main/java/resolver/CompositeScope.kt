/*
 * Merges several ScopeContributor instances into one by forwarding each call to every inner
 * contributor in list order. The name queries join the inner results into a fresh list. The
 * collect methods let each contributor append into the same collection the caller supplied.
 */
package resolver

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.y0_2
import kotlin.reflect.jvm.internal.impl.name.Name

class CompositeScope(inner: List<ScopeContributor>) : ScopeContributor {

    private val scopes = inner

    /**
     * Names are appended, not deduplicated, so a name reported by two contributors appears twice.
     * An empty inner list gives an empty result.
     */
    override fun getFunctionNames(thisDescriptor: ClassDescriptor): List<Name> =
        ArrayList<Name>().apply {
            scopes.forEach { addAll(it.getFunctionNames(thisDescriptor)) }
        }

    override fun collectDescriptors(
        thisDescriptor: ClassDescriptor,
        result: MutableList<d_2>
    ) {
        scopes.forEach { it.collectDescriptors(thisDescriptor, result) }
    }

    override fun collectFunctions(
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: MutableCollection<y0_2>
    ) {
        scopes.forEach { it.collectFunctions(thisDescriptor, name, result) }
    }

    override fun collectVariables(
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: MutableCollection<y0_2>
    ) {
        scopes.forEach { it.collectVariables(thisDescriptor, name, result) }
    }

    override fun getVariableNames(thisDescriptor: ClassDescriptor): List<Name> =
        ArrayList<Name>().apply {
            scopes.forEach { addAll(it.getVariableNames(thisDescriptor)) }
        }

}
