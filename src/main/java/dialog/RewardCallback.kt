/*
 * Names TalvoTec.RewardListener as RewardCallback; both are one and the same type.
 */
package dialog

typealias RewardCallback = TalvoTec.RewardListener
