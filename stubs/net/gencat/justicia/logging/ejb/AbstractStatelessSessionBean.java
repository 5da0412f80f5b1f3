// Stand-in for the outside logging EJB base class: Spring's stateless session bean support, nothing more.
package net.gencat.justicia.logging.ejb;

public abstract class AbstractStatelessSessionBean extends org.springframework.ejb.support.AbstractStatelessSessionBean {
}
