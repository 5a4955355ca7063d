// Stand-in for the OpenFeint SDK (sign-in service, not rebuilt here): a player.
package com.openfeint.api.resource;

public class User
{
}
