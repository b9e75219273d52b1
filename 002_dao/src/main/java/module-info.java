/**
 * Declares the named module Componentes_01; it lists no requires or exports clauses.
 */
module Componentes_01 {
}
