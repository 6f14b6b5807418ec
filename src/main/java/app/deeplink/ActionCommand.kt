/*
 * Turns the command segment of an action deep link into one of four singleton notification
 * commands.
 */
package app.deeplink

sealed class ActionCommand : Command {
    companion object {
        fun parse(commandName: String): ActionCommand? {
            return when (commandName) {
                "agree" -> {
                    AgreeCommand
                }

                "disagree" -> {
                    DisagreeCommand
                }

                "agree_night" -> {
                    AgreeNightCommand
                }

                "disagree_night" -> {
                    DisagreeNightCommand
                }

                else -> {
                    // Any other name yields null, so ActionLink.parse rejects the whole link.
                    null
                }
            }
        }
    }
}
