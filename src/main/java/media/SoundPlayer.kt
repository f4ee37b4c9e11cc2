/*
 * SoundPlayer here is sound.SoundPlayer, reachable through the media package name.
 */
package media

typealias SoundPlayer = sound.SoundPlayer
