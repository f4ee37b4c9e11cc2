/*
 * Lets shake code use app.shake.ShakeAnimator under the name Animations.
 */
package shake

typealias Animations = app.shake.ShakeAnimator
