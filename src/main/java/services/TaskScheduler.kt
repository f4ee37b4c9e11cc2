/*
 * TaskScheduler is only another name for eventbus.EventBus; one type.
 */
package services

typealias TaskScheduler = eventbus.EventBus
