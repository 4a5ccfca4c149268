/*
 * Plan entry whose price, SKU_ID and savings fields stay mutable after construction; save_value
 * defaults to "---".
 */
package org.melrador.cleaner.model

data class PlanInfo(val r_duration: Int, var price: String, val background: Int,
                    val isMostPopular: Boolean,val isDiscount: Boolean,
                    val time: Long, var SKU_ID: String,var save_percent: Int,var save_value: String = "---")
