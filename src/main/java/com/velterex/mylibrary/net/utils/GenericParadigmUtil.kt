package com.velterex.mylibrary.net.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Finds the class a subclass gave for a type parameter of a generic superclass, for example the
 * VM and VB of `class XActivity : BaseActivity<XViewModel, ActivityXBinding>()`.
 */
object GenericParadigmUtil {

    /**
     * One step of the path: the type argument at [index] of the parameterized superclass found at
     * [depth] (0 is the nearest one up the class's superclass chain).
     */
    class Pathfinder(val depth: Int, val index: Int)

    /**
     * Follows [path] step by step from [clazz]: each step takes a type argument, whose class the
     * next step starts from. Returns null when a step finds no such superclass or argument, or
     * the argument is not a class (a type variable).
     */
    fun parseGenericParadigm(clazz: Class<*>, path: List<Pathfinder>): Class<*>? {
        var type: Type = clazz
        for (step in path) {
            var superType = rawClass(type)?.genericSuperclass
            var depth = step.depth
            while (superType != null && (superType !is ParameterizedType || depth-- > 0)) {
                superType = rawClass(superType)?.genericSuperclass
            }
            val arguments = (superType as? ParameterizedType)?.actualTypeArguments ?: return null
            type = arguments.getOrNull(step.index) ?: return null
        }
        return rawClass(type)
    }

    private fun rawClass(type: Type): Class<*>? = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as? Class<*>
        else -> null
    }
}
