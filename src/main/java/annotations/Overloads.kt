package annotations

/** [JvmOverloads] under the name these files use. */
typealias Overloads = JvmOverloads
