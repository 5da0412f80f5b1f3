/*
 * Bean for one row of the BI order view, filled by the row mapper from NIF, DATA_NAIXEMENT, COS
 * and ORDRE; nif and dataNaixement are what the lookup filters on, and the wrapper types keep null
 * columns as null.
 */
package cat.gencat.justicia.cot.model;

import java.util.Date;

/** Fila de BI7_V_ORDRE_WEB. */
public class Bi7VOrdreWeb {
    private String nif;
    private Date dataNaixement;
    private String cos;
    private Integer ordre;

    public String getNif() { return nif; }
    public void setNif(String nif) { this.nif = nif; }

    public Date getDataNaixement() { return dataNaixement; }
    public void setDataNaixement(Date dataNaixement) { this.dataNaixement = dataNaixement; }

    public String getCos() { return cos; }
    public void setCos(String cos) { this.cos = cos; }

    public Integer getOrdre() { return ordre; }
    public void setOrdre(Integer ordre) { this.ordre = ordre; }
}
