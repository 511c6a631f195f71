/*
 * Holds three closed sets of singleton states: ScreenState has five objects, while StepState and
 * FlowState have three each. Because the sets are sealed, a when over any of them can be
 * exhaustive without an else branch.
 */
package com.bellenor.live.ui.newlogin.domain

object LoginStates {
    sealed class ScreenState {
        object ScreenStateOne : ScreenState()

        object ScreenStateTwo : ScreenState()

        /**
         * ScreenStateDone is declared between Two and Three; singleton objects carry no ordinal,
         * so declaration order implies no sequence.
         */
        object ScreenStateDone : ScreenState()

        object ScreenStateThree : ScreenState()

        object ScreenStateFour : ScreenState()
    }

    sealed class StepState {
        object StepStateOne : StepState()

        object StepStateTwo : StepState()

        object StepStateThree : StepState()
    }

    sealed class FlowState {
        object FlowStateOne : FlowState()

        object FlowStateTwo : FlowState()

        object FlowStateThree : FlowState()
    }
}
