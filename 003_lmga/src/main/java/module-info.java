/**
 * Declares the application module, which needs the JDBC API from java.sql.
 */
module aadd_conect02{
	requires java.sql;
}
