/*
 * Supplies the user agent string; RealUserAgentProvider builds it from library versions.
 */
package app.useragent;

public interface UserAgentProvider 
{
    public String getUserAgent();
}
