/**
 * Declares the Componentes_03 module; with an empty body it exports no packages and requires only
 * java.base.
 */
module Componentes_03 {
}
