/**
 * Declares the named module that holds these packages, with no requires or exports clauses.
 */
module Fichero_03 {
}
