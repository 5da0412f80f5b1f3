/*
 * Bean for one property row, fetched by codiPropietat in obtenirGRITRPropietat; valor carries that
 * property's stored text.
 */
package cat.gencat.justicia.cot.model.GRI;

/** Fila de GRI_T_R_PROPIETAT. */
public class GRITRPropietat {
    private String codiPropietat;
    private String valor;

    public String getCodiPropietat() { return codiPropietat; }
    public void setCodiPropietat(String codiPropietat) { this.codiPropietat = codiPropietat; }

    public String getValor() { return valor; }
    public void setValor(String valor) { this.valor = valor; }
}
