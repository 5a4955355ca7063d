// Stand-in for the OpenFeint SDK (sign-in service, not rebuilt here): the logged-in player.
package com.openfeint.api.resource;

public class CurrentUser extends User
{
}
