package timer

/**
 * Progress of a summon ("ear call") shown on the main screen while the countdown runs.
 */
interface EarCallListener {
    /** How many users have been summoned so far; 0 or less while still summoning. */
    fun onSummonCount(count: Int)

    /** The summon finished. */
    fun onCalledComplete()

    /** One countdown tick: the total seconds and the seconds elapsed. */
    fun onTimeTick(totalSecond: Long, millisSecond: Long)

    /** The countdown was restored or changed outside a tick. */
    fun onTimeUpdate(totalSecond: Long, millisSecond: Long)

    /** The summoning ended; agree is how many accepted (0 or less: nobody). */
    fun onCallingComplete(agree: Int)

    /** The summon was ended or dismissed: the floating bar goes away. */
    fun onCallFinish()
}
