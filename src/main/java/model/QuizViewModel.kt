/*
 * QuizViewModel is qa.model.QaPassViewModel, usable from the model package by this name.
 */
package model

typealias QuizViewModel = qa.model.QaPassViewModel
