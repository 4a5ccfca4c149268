/*
 * Pairs title, description and icon values with an id and a mutable selection flag.
 */
package org.melrador.cleaner.model

data class RuleAction(val title: Int, val description: Int, val icon: Int,val id: Int,
                      var isSelected: Boolean = false) {
    /**
     * Consecutive ids: ACTION1 to ACTION4 take 0 to 3, ACTION_DEF1 to ACTION_DEF3 take 4 to 6.
     */
    companion object {
        val ACTION1 = 0
        val ACTION2 = 1
        val ACTION3 = 2
        val ACTION4 = 3
        val ACTION_DEF1 = 4
        val ACTION_DEF2 = 5
        val ACTION_DEF3 = 6
    }
}
