/*
 * Normalizes null or blank values to defaults, and flags characters from a fixed punctuation set;
 * both helpers are static and share no state.
 */
package hbtn.Util;

public class Validation 
{
    
    public static Object CheckNullOrEmpty(Object obj) 
    {
        Object result= "";
        // A null argument yields an empty string, whatever type the caller expected.
        if(obj == null)
        {
            if (obj instanceof Integer)
                result = 0;
            else if (obj instanceof Double)
                result = 0.0;
            else if (obj instanceof Float)
                result = 0;
            else
                result = "";
        }
        else if(obj.toString().trim().isEmpty())
        {
            // Blank values are mapped by runtime class name, so a whitespace-only String such as "
            // " becomes ""; unlisted classes are returned unchanged.
            switch(obj.getClass().getName().trim())
            {
              case "java.lang.Integer":
                  result = 0;
                  break;
              case "java.lang.Double":
                  result = 0.0;
                  break;
              case "java.lang.String":
                  result = "";
                  break;
              default:
                  result = obj;
            }
        }
        else {
            result = obj;
        }
        
        return result;
    }
    
    public static boolean IgnoreSpecialAllChar_02(Character c) 
    {
        boolean isSpecial = false;
        
        // Unboxes c, so a null Character throws; characters outside the list, such as '.', '-' or
        // letters, give false.
        isSpecial = c == '!' | c == '@' | c == '#' | c == '$' | c == '+' | c == '%' | c == '^' | c == '&' |
            c == '*' | c == '`' | c == '~' | c == '=' | c == '/' | c == '\\' | c == '|' | c == '{' | 
            c == '}' | c == '\'' | c == '\"' | c == ';' | c == ':' | c == ',' | c == '?'; 
        
        return isSpecial;
    }
   
    
    
}
