/*
 * DataModelException subtype with a fixed message and no constructor arguments.
 */
package app.enrollment.remote

class InvalidDataModelException : DataModelException("Invalid data model")
