/*
 * Lets code refer to reward.RewardLoader under the name app.task2.AdRequester.
 */
package app.task2

typealias AdRequester = reward.RewardLoader
