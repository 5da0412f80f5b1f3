/*
 * Bean for one transparency-entity row; the row mapper fills idTransEntitat and nom from the
 * matching ID_TRANS_ENTITAT and NOM columns.
 */
package cat.gencat.justicia.cot.dto.URL;

/** Fila de GRI_V_R_TRANS_ENTITAT. */
public class GRIVRTransEntitat {
    private Long idTransEntitat;
    private String nom;

    public Long getIdTransEntitat() { return idTransEntitat; }
    public void setIdTransEntitat(Long idTransEntitat) { this.idTransEntitat = idTransEntitat; }

    public String getNom() { return nom; }
    public void setNom(String nom) { this.nom = nom; }
}
