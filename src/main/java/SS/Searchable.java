package SS;

import java.util.Collection;

/**
 * An interface which represents an object which can be searched for instances of type E matching a query of type V
 * 
 */
public interface Searchable<E,V>
{
    /**
     * Searches and returns a collection of items which match the query
     * @param query the query to search for
     * @return a collection of items matching the query
     */
    Collection<E> search(V query);
}
