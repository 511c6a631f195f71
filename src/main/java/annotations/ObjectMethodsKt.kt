/*
 * Decides whether a callable is an equals, hashCode or toString function declared in an interface:
 * the name picks the rule, and the parameters confirm it.
 */
package annotations

private fun returnsObjectType(functionDescriptor: FunctionDescriptor): Boolean {
        // Looks only at the first value parameter: true when its type is a classifier naming the
        // java.lang.Object class, and false when there are no parameters or the type is anything
        // else.
        val type = functionDescriptor.valueParameters().firstOrNull()?.type as? ClassifierType ?: return false
        return (type.classifier() as? JavaClass)?.fqName()?.b() == "java.lang.Object"
    }

private fun isObjectMethodSignature(functionDescriptor: FunctionDescriptor): Boolean {
        return when (functionDescriptor.name.b()) {
            "equals" -> returnsObjectType(functionDescriptor)

            "hashCode", "toString" -> functionDescriptor.valueParameters().isEmpty()

            else -> false
        }
    }

/**
 * @return true if the method is builtin method of `Any` in Kotlin, e.g., `toString()`
 */
fun isBuiltinObjectMethod(callableDescriptor: CallableDescriptor): Boolean {
        return callableDescriptor.containingClass().isInterface() &&
                callableDescriptor is FunctionDescriptor && isObjectMethodSignature(callableDescriptor)
    }
