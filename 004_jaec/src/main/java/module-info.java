/**
 * Declares the application module with no requires or exports, so only java.base is read.
 */
module aadd_fic05 {
}
