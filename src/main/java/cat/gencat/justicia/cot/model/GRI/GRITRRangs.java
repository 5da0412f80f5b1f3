/*
 * Bean for one range row, fetched by idRang in obtenirRang; descripcio carries its label, such as
 * 'Més de 10'.
 */
package cat.gencat.justicia.cot.model.GRI;

/** Fila de GRI_T_R_RANGS. */
public class GRITRRangs {
    private Long idRang;
    private String descripcio;

    public Long getIdRang() { return idRang; }
    public void setIdRang(Long idRang) { this.idRang = idRang; }

    public String getDescripcio() { return descripcio; }
    public void setDescripcio(String descripcio) { this.descripcio = descripcio; }
}
