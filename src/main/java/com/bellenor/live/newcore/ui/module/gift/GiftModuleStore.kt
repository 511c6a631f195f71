/*
 * Turns gift intents into state updates and one-shot effects. ReceiveGift always adds to
 * totalGiftCount. When animations are enabled, it asks the repository to classify the event using
 * the stored host anchor, then emits the matching play effect. Enter-mount and entrance-banner
 * intents emit only while animations are enabled. SetAnimEnabled toggles the flag and emits
 * StopAll when turning it off. ApplyHostAnchor stores the coordinates that later seed small-gift
 * trace positions.
 */
package com.bellenor.live.newcore.ui.module.gift

import com.bellenor.live.newcore.base.BaseModuleStore

class GiftModuleStore(
    private val repository: GiftRepository = GiftRepository()
) : BaseModuleStore<GiftIntent, GiftState, GiftEffect>(GiftState()) {

    override fun reduce(intent: GiftIntent) {
        when (intent) {
            is GiftIntent.ReceiveGift -> {
                // The count is added before the animEnabled check, so the total keeps growing
                // while animations are off.
                setState(
                    currentState.copy(
                        totalGiftCount = currentState.totalGiftCount + intent.event.count
                    )
                )

                // currentState already holds the new total here. The anchor values come from the
                // last ApplyHostAnchor; zero or negative values make the repository derive an
                // anchor from the view size.
                if (currentState.animEnabled) {
                    val render = repository.classifyGift(
                        event = intent.event,
                        viewWidth = intent.width,
                        viewHeight = intent.height,
                        hostAnchorX = currentState.hostAnchorX,
                        hostAnchorY = currentState.hostAnchorY
                    )
                    // This when covers all four sealed GiftRenderTask subclasses, so adding a
                    // subclass requires a new branch here.
                    when (render) {
                        is GiftRenderTask.SmallGift -> emitEffect(
                            GiftEffect.PlaySmallGift(
                                senderUserId = render.senderUserId,
                                traces = render.traces,
                                giftId = intent.event.giftId
                            )
                        )

                        is GiftRenderTask.BigSvga -> {
                            emitEffect(GiftEffect.PlayBigSvga(render.bean))
                        }

                        is GiftRenderTask.BigMp4 -> {
                            emitEffect(GiftEffect.PlayBigMp4(render.bean))
                        }

                        is GiftRenderTask.EnterMount -> emitEffect(
                            GiftEffect.PlayEnterMount(render.bean)
                        )
                    }
                }
            }

            is GiftIntent.ReceiveEnterMount -> {
                // The return leaves reduce, so the repository is not consulted while animations
                // are off.
                if (!currentState.animEnabled) {
                    return
                }
                val mapped = repository.mapEnterMount(intent.event)
                emitEffect(GiftEffect.PlayEnterMount(mapped.bean))
            }

            is GiftIntent.ReceiveEnterRoomBanner -> {
                if (!currentState.animEnabled) {
                    return
                }
                emitEffect(GiftEffect.PlayEnterRoomBanner(intent.event.user))
            }

            is GiftIntent.SetAnimEnabled -> {
                // Repeating the current value is a no-op, so StopAll is emitted only on a real
                // true-to-false change.
                if (currentState.animEnabled == intent.enabled) return
                setState(currentState.copy(animEnabled = intent.enabled))
                if (!intent.enabled) {
                    // 停止所有动画
                    emitEffect(GiftEffect.StopAll)
                }
            }

            is GiftIntent.ApplyHostAnchor -> setState(
                currentState.copy(
                    hostAnchorX = intent.x,
                    hostAnchorY = intent.y
                )
            )
        }
    }
}
