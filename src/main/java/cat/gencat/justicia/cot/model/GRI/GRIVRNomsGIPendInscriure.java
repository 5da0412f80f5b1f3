/*
 * Bean for one pending group name; only NOM is selected to fill it.
 */
package cat.gencat.justicia.cot.model.GRI;

/** Fila de GRI_V_R_NOMS_GI_PEND_INSCRIURE. */
public class GRIVRNomsGIPendInscriure {
    private String nom;

    public String getNom() { return nom; }
    public void setNom(String nom) { this.nom = nom; }
}
