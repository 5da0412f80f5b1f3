/*
 * Local home; each create() makes the container run the bean's ejbCreate, which can throw
 * CreateException.
 */
package cat.gencat.justicia.cot.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface COTEJBLocalHome extends EJBLocalHome {
    /**
    * create
    *
    * @return COTEJBLocal
    * @throws CreateException
    */
    public COTEJBLocal create() throws CreateException;
    }
