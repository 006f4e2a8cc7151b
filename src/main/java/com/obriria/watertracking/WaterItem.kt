/*
 * One water cell, whose index is its identity and whose state can change.
 */
package com.obriria.watertracking

data class WaterItem(val index: Int, var state: WaterItemState)
