/*
 * Bean for one interest-group row: idGrupInteres and identificador are the two keys of the single
 * lookups, nom drives the letter search and the alphabet, and dataInscripcio orders the
 * newest-groups list; the row mapper fills each field from its matching column.
 */
package cat.gencat.justicia.cot.model.GRI;

import java.util.Date;

/** Fila de GRI_V_R_GRUPS_INTERES. */
public class GRIVRGrupsInteres {
    private Long idGrupInteres;
    private String identificador;
    private String nom;
    private Date dataInscripcio;

    public Long getIdGrupInteres() { return idGrupInteres; }
    public void setIdGrupInteres(Long idGrupInteres) { this.idGrupInteres = idGrupInteres; }

    public String getIdentificador() { return identificador; }
    public void setIdentificador(String identificador) { this.identificador = identificador; }

    public String getNom() { return nom; }
    public void setNom(String nom) { this.nom = nom; }

    public Date getDataInscripcio() { return dataInscripcio; }
    public void setDataInscripcio(Date dataInscripcio) { this.dataInscripcio = dataInscripcio; }
}
