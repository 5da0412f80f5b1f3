/*
 * Bean for one scope row of a group: idGrupInteres links it to its group, codiAmbit is the sort
 * key of the scope list, and codiTipusAmbit is the value that obtenirLlistatCodiTipusAmbit lists
 * without duplicates; the row mapper fills every field.
 */
package cat.gencat.justicia.cot.model.GRI;

/** Fila de GRI_V_R_AMBITS. */
public class GRIVRAmbits {
    private Long idGrupInteres;
    private String codiAmbit;
    private String codiTipusAmbit;
    private String descripcio;

    public Long getIdGrupInteres() { return idGrupInteres; }
    public void setIdGrupInteres(Long idGrupInteres) { this.idGrupInteres = idGrupInteres; }

    public String getCodiAmbit() { return codiAmbit; }
    public void setCodiAmbit(String codiAmbit) { this.codiAmbit = codiAmbit; }

    public String getCodiTipusAmbit() { return codiTipusAmbit; }
    public void setCodiTipusAmbit(String codiTipusAmbit) { this.codiTipusAmbit = codiTipusAmbit; }

    public String getDescripcio() { return descripcio; }
    public void setDescripcio(String descripcio) { this.descripcio = descripcio; }
}
