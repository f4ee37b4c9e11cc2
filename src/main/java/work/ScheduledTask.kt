/*
 * ScheduledTask is another name for app.model4.TaskInfo; same type.
 */
package work

typealias ScheduledTask = app.model4.TaskInfo
